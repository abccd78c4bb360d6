/*
 * Makes a nested record Parcelable at three levels: the outer object holds status, success, msg
 * and an ObjBean; ObjBean holds a UserInfoBean and a token; UserInfoBean holds phone and id. Each
 * level writes its own fields in writeToParcel and reads them back in the same order in its Parcel
 * constructor. Nested objects pass through writeParcelable and readParcelable, so each one writes
 * and reads itself. Keeping each pair of methods in step is the rule that matters, because any
 * change in order or type shifts every later read.
 */
package com.lannetor.maxhealth.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginInfoEtity implements Parcelable {

    public String status;
    public boolean success;
    public String msg;
    public ObjBean obj;

    /**
     * Reads must follow the exact order of writeToParcel: status, then success as one byte, then
     * msg, then obj (read with ObjBean's class loader so its CREATOR can be found).
     */
    protected LoginInfoEtity(Parcel in) {
        status = in.readString();
        success = in.readByte() != 0;
        msg = in.readString();
        obj = in.readParcelable(ObjBean.class.getClassLoader());
    }

    /**
     * Android unparcels through a public static field that must be named CREATOR; readParcelable
     * finds it by reflection on the class named in the parcel.
     */
    public static final Creator<LoginInfoEtity> CREATOR = new Creator<LoginInfoEtity>() {
        @Override
        public LoginInfoEtity createFromParcel(Parcel in) {
            return new LoginInfoEtity(in);
        }

        @Override
        public LoginInfoEtity[] newArray(int size) {
            return new LoginInfoEtity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        parcel.writeByte((byte) (success ? 1 : 0));
        parcel.writeString(msg);
        // A null obj is written as a null marker and comes back as null from readParcelable, so
        // obj needs no separate presence flag.
        parcel.writeParcelable(obj, i);
    }

    public static class ObjBean implements Parcelable {

        public UserInfoBean userInfo;
        public String token;

        /**
         * userInfo is read before token, mirroring writeToParcel below. ObjBean declares no
         * no-argument constructor, only this Parcel one.
         */
        protected ObjBean(Parcel in) {
            userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
            token = in.readString();
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(userInfo, i);
            parcel.writeString(token);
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

        public static class UserInfoBean implements Parcelable {

            public String phone;
            public long id;

            protected UserInfoBean(Parcel in) {
                phone = in.readString();
                id = in.readLong();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(phone);
                parcel.writeLong(id);
            }

            public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
                @Override
                public UserInfoBean createFromParcel(Parcel in) {
                    return new UserInfoBean(in);
                }

                @Override
                public UserInfoBean[] newArray(int size) {
                    return new UserInfoBean[size];
                }
            };
        }
    }
}
