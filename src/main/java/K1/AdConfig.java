/*
 * Adds no members of its own; the protected constructor only passes the context up to
 * app.billing.AdConfig.
 */
package K1;

/** The same pro/free state as app.billing.AdConfig, under the name professional.ProfessionalFragment imports. */
public class AdConfig extends app.billing.AdConfig {
    protected AdConfig(android.content.Context context) {
        super(context);
    }
}
