package velrato.android.common.presentation.google.credentials_manager.presenter

import velrato.android.common.presentation.base.Presenter
import javax.inject.Inject

/**
 * Presenter of the Google credential manager on the sign-in form. Google's sign-in service is not
 * rebuilt here: this plain stand-in has no saved credential to offer, so the form signs in with what
 * the user types.
 */
class CredentialManagerPresenter @Inject constructor() : Presenter()
