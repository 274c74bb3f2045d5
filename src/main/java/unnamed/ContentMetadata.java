/*
 * Immutable record of one content item: a timestamp, text fields, a source, two links, a type, a
 * duration and an author, all set once by the constructor.
 */
package unnamed;

public final class ContentMetadata {
	public final long timestamp;
	public final String title;
	public final String description;
	public final ContentSource source;
	public final String url;
	public final String thumbnailUrl;
	public final byte type;
	public final int duration;
	public final String label;
	public final String subtitle;
	public final String author;

	public ContentMetadata(long timestamp, String title, String description, ContentSource source, String url, String thumbnailUrl, int type, int duration, String label, String subtitle, String author) {
		this.timestamp = timestamp;
		this.title = title;
		this.description = description;
		this.source = source;
		this.url = url;
		this.thumbnailUrl = thumbnailUrl;
		// type is narrowed to a byte, so only values in -128..127 are stored unchanged.
		this.type = (byte) type;
		this.duration = duration;
		this.label = label;
		this.subtitle = subtitle;
		this.author = author;
	}
}
