/*
 * The two membership tiers a user can hold: standard or pro.
 */
package velrato.android.common.structure.domain.membership;

public enum UserMembershipStatus {

    STANDARD, PRO
}
