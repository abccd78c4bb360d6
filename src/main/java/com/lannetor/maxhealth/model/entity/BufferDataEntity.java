/*
 * Carries a status, success flag, message and one ObjBean holding user and device fields, and
 * makes both levels Parcelable. The outer object writes the ObjBean as a nested parcelable, and
 * each class reads its fields back in the same order it wrote them. Every constructor shown takes
 * a Parcel, so instances here are built only by unparcelling.
 */
package com.lannetor.maxhealth.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BufferDataEntity implements Parcelable {

    public ObjBean obj;
    public String status;
    public boolean success;
    public String msg;


    /**
     * The read order of obj, status, success and msg must match writeToParcel exactly.
     */
    protected BufferDataEntity(Parcel in) {
        // ObjBean's class loader is passed so that the nested object can be rebuilt through its
        // CREATOR.
        obj = in.readParcelable(ObjBean.class.getClassLoader());
        status = in.readString();
        // The boolean travels as a single byte: true is written as 1, and any non-zero byte reads
        // back as true.
        success = in.readByte() != 0;
        msg = in.readString();
    }

    public static final Creator<BufferDataEntity> CREATOR = new Creator<BufferDataEntity>() {
        @Override
        public BufferDataEntity createFromParcel(Parcel in) {
            return new BufferDataEntity(in);
        }

        @Override
        public BufferDataEntity[] newArray(int size) {
            return new BufferDataEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(obj, flags);
        dest.writeString(status);
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(msg);
    }


    public static class ObjBean implements Parcelable {

        public String name;
        public String phone;
        public String identity;
        public String userName;
        public long id;
        public String endTime;
        public String startTime;
        public String partName;
        public String brand;
        public String headImageUrl;
        public int role;
        public String deviceId;

        /**
         * Reads the twelve fields in the same order writeToParcel writes them, with id as a long
         * and role as an int; reordering only one side shifts every field that follows.
         */
        protected ObjBean(Parcel in) {
            deviceId = in.readString();
            phone = in.readString();
            identity = in.readString();
            name = in.readString();
            startTime = in.readString();
            id = in.readLong();
            endTime = in.readString();
            userName = in.readString();
            brand = in.readString();
            partName = in.readString();
            headImageUrl = in.readString();
            role = in.readInt();
        }

        public static final Creator<ObjBean> CREATOR = new Creator<ObjBean>() {
            @Override
            public ObjBean createFromParcel(Parcel in) {
                return new ObjBean(in);
            }

            @Override
            public ObjBean[] newArray(int size) {
                return new ObjBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(deviceId);
            dest.writeString(phone);
            dest.writeString(identity);
            dest.writeString(name);
            dest.writeString(startTime);
            dest.writeLong(id);
            dest.writeString(endTime);
            dest.writeString(userName);
            dest.writeString(brand);
            dest.writeString(partName);
            dest.writeString(headImageUrl);
            dest.writeInt(role);
        }
    }
}
