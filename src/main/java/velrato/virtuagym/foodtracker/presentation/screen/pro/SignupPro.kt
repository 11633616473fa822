/*
 * Supplies a fragment whose view is the signup_pro layout, inflated without attaching it to the
 * container so that the fragment manager can add it itself.
 */
package velrato.virtuagym.foodtracker.presentation.screen.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import velrato.virtuagym.foodtracker.R

/**
 * The Pro sign-up page of the sign-up flow (layout signup_pro).
 */
class SignupPro : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.signup_pro, container, false)
}
