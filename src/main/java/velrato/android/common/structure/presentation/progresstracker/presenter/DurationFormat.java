/*
 * Holds the pattern DurationFormatter fills with hours, minutes, seconds and hundredths, each
 * zero-padded to two digits.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

public enum DurationFormat {

    H_M_S_HS("%02d:%02d:%02d.%02d");
    private String mFormat;

    private DurationFormat(String format) {
        mFormat = format;
    }

    public String getFormat() {
        return mFormat;
    }
}
