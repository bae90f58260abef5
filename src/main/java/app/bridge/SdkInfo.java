/*
 * Describes one SDK with fields set once in the constructor; Logger creates the one for this SDK,
 * and its prefixes suit SdkRegistry.matches. getPackagePrefixes returns the stored array itself,
 * not a copy.
 */
package app.bridge;

/** One SDK in the app: its name, version, edition, and the package prefixes of its code. */
public final class SdkInfo {
    public final String product;
    public final String version;
    public final String edition;
    private final String[] packagePrefixes;

    public SdkInfo(String product, String version, String edition, String[] packagePrefixes) {
        this.product = product;
        this.version = version;
        this.edition = edition;
        this.packagePrefixes = packagePrefixes;
    }

    public String[] getPackagePrefixes() { return packagePrefixes; }

    public String getSdkVersion() { return version; }

    public String getProduct() { return product; }

    public String getEdition() { return edition; }
}
