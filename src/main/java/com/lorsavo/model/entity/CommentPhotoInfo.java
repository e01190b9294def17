/*
 * Pairs a Comment_photo record with a Photos record; the fields are public and also exposed
 * through getter and setter pairs that read and assign them directly.
 */
package com.lorsavo.model.entity;

import com.lorsavo.entity.db.Comment_photo;
import com.lorsavo.entity.db.Photos;

public class CommentPhotoInfo {
	public Comment_photo			commentPhoto;
	public Photos					photos;
	
	public Comment_photo getCommentPhoto() {
		return commentPhoto;
	}
	public void setCommentPhoto(Comment_photo commentPhoto) {
		this.commentPhoto = commentPhoto;
	}
	public Photos getPhotos() {
		return photos;
	}
	public void setPhotos(Photos photos) {
		this.photos = photos;
	}		
}
