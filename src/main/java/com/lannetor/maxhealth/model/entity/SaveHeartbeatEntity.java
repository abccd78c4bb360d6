/*
 * Makes a sports id, a user id and a list of location samples Parcelable; each ListBean sample
 * holds altitude, direction, coordinates, horizontal accuracy, a long locTime and speed. The outer
 * writeToParcel writes the two ids and then the list, and ListBean writes and reads its seven
 * values in one fixed order. The no-argument constructors let callers build and fill both types by
 * hand.
 */
package com.lannetor.maxhealth.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SaveHeartbeatEntity implements Parcelable {
    public long sportsId;
    public long userId;
    public List<ListBean> list;

    /**
     * sportsId, userId and list go into the parcel, in that order. A null list reads back as null.
     */
    protected SaveHeartbeatEntity(Parcel in) {
        sportsId = in.readLong();
        userId = in.readLong();
        list = in.createTypedArrayList(ListBean.CREATOR);
    }

    public SaveHeartbeatEntity() {
    }

    public static final Creator<SaveHeartbeatEntity> CREATOR = new Creator<SaveHeartbeatEntity>() {
        @Override
        public SaveHeartbeatEntity createFromParcel(Parcel in) {
            return new SaveHeartbeatEntity(in);
        }

        @Override
        public SaveHeartbeatEntity[] newArray(int size) {
            return new SaveHeartbeatEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(sportsId);
        parcel.writeLong(userId);
        // writeTypedList writes the size and then each sample through ListBean.writeToParcel
        // without class names, so the read side must use ListBean.CREATOR, as createTypedArrayList
        // does.
        parcel.writeTypedList(list);
    }

    public static class ListBean implements Parcelable {
        public double altitude;
        public double direction;
        public double longitude;
        public double latitude;
        public double horAccuracy;
        public long locTime;
        public double speed;

        /**
         * The order is five doubles, then locTime as a long, then speed. A long and a double are
         * both eight bytes, so moving locTime in only one of the two methods gives garbled numbers
         * rather than an error.
         */
        protected ListBean(Parcel in) {
            altitude = in.readDouble();
            direction = in.readDouble();
            longitude = in.readDouble();
            latitude = in.readDouble();
            horAccuracy = in.readDouble();
            locTime = in.readLong();
            speed = in.readDouble();
        }


        public ListBean() {
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeDouble(altitude);
            parcel.writeDouble(direction);
            parcel.writeDouble(longitude);
            parcel.writeDouble(latitude);
            parcel.writeDouble(horAccuracy);
            parcel.writeLong(locTime);
            parcel.writeDouble(speed);
        }

    }
}
