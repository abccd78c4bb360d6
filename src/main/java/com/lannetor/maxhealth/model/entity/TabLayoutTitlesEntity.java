/*
 * Holds a tab's title text and an integer status as an immutable pair that is set once in the
 * constructor and only read afterwards.
 */
package com.lannetor.maxhealth.model.entity;

public class TabLayoutTitlesEntity {
    private String title;
    private int status;

    public TabLayoutTitlesEntity(String title, int status) {
        this.title = title;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }
}
