/*
 * One grid picture. Its url is either a file path or the add cell's name.
 */
package com.lannetor.maxhealth.model.entity;

public class PictureEntity {
    public String url;

    public PictureEntity(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
