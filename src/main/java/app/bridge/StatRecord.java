/*
 * Serializes one statistic as a newline-terminated JSON object with type, time and content, and
 * turns that text into bytes through ParamEncoder. The time is fixed when the record is built, not
 * when it is stored.
 */
package app.bridge;

import org.json.JSONObject;

/** One statistic: its type code, its content and when it was made; one JSON line when stored. */
public final class StatRecord {
    public final String type;
    public final String content;
    public final long time = System.currentTimeMillis();

    public StatRecord(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public byte[] toBytes() throws Exception {
        JSONObject json = new JSONObject().put("type", type).put("time", time).put("content", content);
        return ParamEncoder.toBytes(json + "\n");
    }
}
