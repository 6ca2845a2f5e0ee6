/*
 * Holds the values that describe one attachment: URL, name, path, a numeric type and its name, an
 * int file flag and image height and width as doubles. It also keeps references to a
 * MediaController and a VideoView. Every setter stores its argument as given, with no checks, and
 * every getter returns the stored value, so unset fields read as 0, 0.0 or null.
 */
package com.dradavel.icanrefer.dto;

import android.widget.MediaController;
import android.widget.VideoView;

import java.io.Serializable;

public class AttachmentDto implements Serializable {

    /**
     * Stored as doubles, so fractional sizes survive, but nothing checks that they are positive or
     * match the file.
     */
    private double imgHeight;
    private double imgWidth;
    private String fileUrl;
    /**
     * Kept as an int, not a boolean; any int is accepted and returned unchanged.
     */
    private int isFile;
    private String fileName;
    private String attachmentPath;
    private String attachmentTypeName;
    private int attachmentType;
    private MediaController mediaController;
    private VideoView videoView;

    public String getAttachmentPath() {
        return attachmentPath;
    }

    public int getAttachmentType() {
        return attachmentType;
    }

    public String getAttachmentTypeName() {
        return attachmentTypeName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public double getImgHeight() {
        return imgHeight;
    }

    public double getImgWidth() {
        return imgWidth;
    }

    public int getIsFile() {
        return isFile;
    }

    public MediaController getMediaController() {
        return mediaController;
    }

    public VideoView getVideoView() {
        return videoView;
    }

    public void setAttachmentPath(String attachmentPath) {
        this.attachmentPath = attachmentPath;
    }

    public void setAttachmentType(int attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setAttachmentTypeName(String attachmentTypeName) {
        this.attachmentTypeName = attachmentTypeName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setImgHeight(double imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(double imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setIsFile(int isFile) {
        this.isFile = isFile;
    }

    public void setMediaController(MediaController mediaController) {
        this.mediaController = mediaController;
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Returns fileUrl unchanged, so an attachment without a URL yields null here.
     */
    @Override
    public String toString() {
        return fileUrl;
    }
}
