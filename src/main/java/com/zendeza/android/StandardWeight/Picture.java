package com.zendeza.android.StandardWeight;

/**
 * One recommended product: its title, icon and the link that opens it.
 */
public class Picture {
	private String title;
	private int imageId;
	private String link;

	public Picture(String title, int imageId, String link) {
		this.title = title;
		this.imageId = imageId;
		this.link = link;
	}

	public String getTitle() {
		return title;
	}

	public int getImageId() {
		return imageId;
	}

	public String getLink() {
		return link;
	}
}
