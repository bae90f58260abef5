/*
 * shouldUpload is a short-circuit AND down the chain, so the first trigger that is not ready stops
 * the later checks. onUploaded reaches every trigger in order, and by default uploaded does
 * nothing.
 */
package app.bridge;

/** When a log upload may run: every trigger in the chain must agree. */
public abstract class UploadTrigger {
    protected final UploadTrigger next;

    protected UploadTrigger(UploadTrigger next) {
        this.next = next;
    }

    public final boolean shouldUpload() {
        return ready() && (next == null || next.shouldUpload());
    }

    public final void onUploaded(int bytes) {
        uploaded(bytes);
        if (next != null) next.onUploaded(bytes);
    }

    protected abstract boolean ready();

    protected void uploaded(int bytes) {
    }
}
