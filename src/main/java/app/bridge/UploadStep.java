/*
 * A chain link: each step keeps the following step, null at the end, and send reports success as a
 * boolean.
 */
package app.bridge;

import java.util.Map;

/** One step of an upload: it adds to the headers or the body and hands on to the next step. */
public abstract class UploadStep {
    protected final UploadStep next;

    protected UploadStep(UploadStep next) {
        this.next = next;
    }

    public abstract boolean send(String url, byte[] body, Map<String, String> headers);
}
