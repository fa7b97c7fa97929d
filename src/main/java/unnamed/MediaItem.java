/*
 * Mutable record for one media entry: name, title, path, MIME type, thumbnail, size, duration,
 * list position, selection flag, owner and timestamp. Equality and hashing read only size, so two
 * entries with the same byte size compare equal and collide in hash-based collections.
 */
package unnamed;

public class MediaItem {

	public String name;
	public String title;
	public String thumbnail;
	public String mimeType;
	public long size;
	public long duration;
	public int position;
	public boolean selected;
	/**
	 * Creation time in milliseconds, unless setTime replaces it.
	 */
	public long time = System.currentTimeMillis(); // 默认为当前时间。
	public String path;
	public String owner;

	public MediaItem() {
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return this.path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof MediaItem)) {
			return false;
		}
		MediaItem o2 = (MediaItem) o;
		return this.size == o2.getSize();
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit size into an int the way Long.hashCode does; for example, size
		// 0x100000001 gives 1 ^ 1 = 0. It matches equals because both read only size.
		return (int) (size ^ (size >>> 32));
	}

	public long getSize() {
		return size;
	}

	public int getPosition() {
		return position;
	}

	public long getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}
}
