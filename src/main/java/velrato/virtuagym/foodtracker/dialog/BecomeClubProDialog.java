/*
 * Shows a fragment-hosted alert saying the primary club lacks pro access, naming the club from
 * stored preferences. It offers two choices: dismiss the alert, or log out. Logging out clears the
 * user's data and restarts at the login screen in a fresh task.
 */
package velrato.virtuagym.foodtracker.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import velrato.virtuagym.foodtracker.MyVelratoApp;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.ui.FoodSettings;
import velrato.virtuagym.foodtracker.ui.LoginActivity;

public class BecomeClubProDialog extends DialogFragment {

    Context mContext;

    /**
     * init must be called before the dialog is created. mContext is not restored when the fragment
     * is recreated, so onCreateDialog falls back to the host activity then.
     */
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The format argument inserts the stored primary club name into the message; getString
        // here runs before the context fallback and needs the fragment to be attached.
        String message = getString(R.string.no_pro_club_message, MyVelratoApp.prefs.getString("primary_club.name"));
        if (mContext == null) {
            mContext = getActivity();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.learn_more, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The learn-more button only cancels the dialog and starts nothing.
                        dialog.cancel();
                    }
                })
                .setNegativeButton(R.string.signuplogin_button_logout, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        FoodSettings.removeUserData(BecomeClubProDialog.this.getActivity());
                        Intent myIntent = new Intent(getActivity(),LoginActivity.class);
                        // NEW_TASK combined with CLEAR_TASK wipes the existing task, so Back from
                        // the login screen cannot return to the screens of the logged-out user.
                        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(myIntent);
                    }
                });
        final AlertDialog alert = builder.create();

        return alert;
    }
}
