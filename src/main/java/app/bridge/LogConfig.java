/*
 * A plain mutable holder that LogConfigFactory fills and LogStore and LogUploader read; encoder,
 * uploader and trigger may stay null, which LogStore treats as absent.
 */
package app.bridge;

/** Where one kind of log is stored, how much of it, how it is encoded, and when and how it is uploaded. */
public final class LogConfig {
    public String key;
    public String directory;
    public int maxFiles;
    public long maxBytes;
    public String version;
    public LogEncoder encoder;
    public LogUploader uploader;
    public long interval;
    public String triggerKey;
    public UploadTrigger trigger;
}
