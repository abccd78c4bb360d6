/*
 * Pairs two MarkersBean coordinates as first and second, set together in the constructor and
 * replaceable one at a time through the setters.
 */
package com.lannetor.maxhealth.model.entity;

public class PointsBeanNew {
    private GetBaseMatchInfoEntity.ObjBean.PartInfoBean.MarkersBean first;
    private GetBaseMatchInfoEntity.ObjBean.PartInfoBean.MarkersBean second;



    public GetBaseMatchInfoEntity.ObjBean.PartInfoBean.MarkersBean getFirst() {
        return first;
    }

    public void setFirst(GetBaseMatchInfoEntity.ObjBean.PartInfoBean.MarkersBean first) {
        this.first = first;
    }

    public GetBaseMatchInfoEntity.ObjBean.PartInfoBean.MarkersBean getSecond() {
        return second;
    }

    public void setSecond(GetBaseMatchInfoEntity.ObjBean.PartInfoBean.MarkersBean second) {
        this.second = second;
    }


    /**
     * Stores both given references as they are, with no null check or copy, so later changes to
     * either marker are seen through the getters.
     */
    public PointsBeanNew(GetBaseMatchInfoEntity.ObjBean.PartInfoBean.MarkersBean first, GetBaseMatchInfoEntity.ObjBean.PartInfoBean.MarkersBean second) {
        this.first = first;
        this.second = second;

    }
}
