package velrato.android.common.structure.presentation.widget.dialog.feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.R;
import velrato.android.common.structure.injection.qualifier.NonApplication;

import java.util.List;

import javax.inject.Inject;

import fenterix.android.common.utils.StringUtils;

public class FeedbackDialogPresenter implements FeedbackOptionsDialog.OnFeedbackOptionPicked, DialogInterface.OnDismissListener {
    @Inject
    @NonApplication
    Context mContext;

    /**
     * Set by showFeedbackDialog and read later by onQuestionPicked; null or empty sends the
     * question to the support page instead of a club mail.
     */
    String mClubEmailAddress;

    @Inject
    public FeedbackDialogPresenter() {
    }

    /**
     * Shows the feedback dialog where the user can ask a question, report a bug,
     * submit a feature request or leave a review
     */
    public void showFeedbackDialog(FragmentManager fm, @Nullable String clubEmailAddress) {
        FeedbackOptionsDialog chooseFeedbackDialog = new FeedbackOptionsDialog();
        chooseFeedbackDialog.setOnFeedbackOptionPicked(this);
        chooseFeedbackDialog.show(fm, "Feedback Dialog");
        // Assigned after show() but before any option can be picked, because picks only arrive
        // through later button callbacks.
        mClubEmailAddress = clubEmailAddress;
    }

    @Override
    public void onQuestionPicked() {
        // if user is in club, send mail to club's address
        // else open the support page
        if (VelratoAppBase.prefs.haveClub() && StringUtils.notNullOrEmpty(mClubEmailAddress)) {
            shareToGMail(new String[]{mClubEmailAddress}, "", "");
        } else {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mContext.getString(R.string.support_link)));
            mContext.startActivity(browserIntent);
        }
    }

    @Override
    public void onFeaturePicked() {
        openFeedbackMail(false);
    }

    @Override
    public void onProblemPicked() {
        openFeedbackMail(true);
    }

    @Override
    public void onReviewPicked() {
        switchToStore();
    }

    @Override
    public void onNoOptionPicked() {

    }

    public void switchToStore() {
        // The market scheme needs an app that handles it; if none is installed, startActivity
        // throws ActivityNotFoundException, which is caught below.
        Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
        Intent launchPlayStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
        launchPlayStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            mContext.startActivity(launchPlayStoreIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "Google Play Store not installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens an email window, either to send a feedback about a bug,
     * or to leave a feature request.
     * @param isBug If this is true, then it mails about a bug.
     *              If it is false, then it mails for a feature request.
     */
    private void openFeedbackMail(boolean isBug) {
        PackageManager pm = mContext.getApplicationContext().getPackageManager();
        ApplicationInfo ai;
        // Stays empty if the package lookup fails, so the mail body then carries an empty version
        // string.
        String version = "";
        try {
            ai = pm.getApplicationInfo( mContext.getPackageName(), 0);
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            version = info.versionName;
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        // getApplicationLabel returns a CharSequence, hence the cast; "(unknown)" is used when the
        // package info lookup failed.
        final String applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : "(unknown)");

        // Example: label "Foo" with isBug true gives the subject "Android Foo app bug".
        String subject = String.format("Android %s app", applicationName) + " " + (isBug ? "bug" : "feature request");
        String content = mContext.getResources().getString(R.string.feedback_mail_content,
                version,
                Build.VERSION.RELEASE,
                Build.MODEL,
                VelratoAppBase.prefs.getUserId());

        shareToGMail(new String[]{"support@feedback.example"}, subject, content);
    }

    /**
     * Starts an Android mailing activity with the selected information.
     * If Gmail is available, it is preferred to proceed with it.
     * @param email Array containing email receivers
     * @param subject Subject of the email message
     * @param content Content of the email
     */
    public void shareToGMail(String[] email, String subject, String content) {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, email);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, content);

        PackageManager pm = mContext.getPackageManager();
        List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
        ResolveInfo best = null;
        // No break, so the last matching activity wins when several Gmail or Inbox handlers exist;
        // with no match the system chooser resolves the plain intent.
        for (ResolveInfo info : matches)
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail") || info.activityInfo.packageName.contains("inbox"))
                best = info;
        if (best != null)
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);

        try {
            mContext.startActivity(emailIntent);
        } catch (Exception e) {
            Toast.makeText(mContext, "No email application found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }
}
