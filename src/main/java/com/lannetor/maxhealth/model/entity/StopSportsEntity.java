/*
 * Makes a sports summary Parcelable: ids, end time, duration, distance, climb and fall, speeds,
 * steps, a status flag and a list of SuspendListBean pause records. The parcel order differs from
 * the field order, with sportsId and userId written after step rather than first, and the Parcel
 * constructor reads in that same order. Every field added or moved must change both methods the
 * same way.
 */
package com.lannetor.maxhealth.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StopSportsEntity implements Parcelable {

    public long sportsId;
    public String endTime;
    public long sportsTime;
    public double distance;
    public double totalClimbingHeight;
    public double totalFallingHeight;
    public double averageSpeed;
    public int stepFrequency;
    public int step;
    public String maxSpeed;
    public long userId;
    public boolean status;
    public List<SuspendListBean> suspendList;

    protected StopSportsEntity(Parcel in) {

        // Reads follow writeToParcel exactly. stepFrequency and step are both ints, so swapping
        // them on one side alone would turn 170 and 5000 into 5000 and 170 without any error.
        endTime = in.readString();
        sportsTime = in.readLong();
        distance = in.readDouble();
        totalClimbingHeight = in.readDouble();
        totalFallingHeight = in.readDouble();
        averageSpeed = in.readDouble();
        stepFrequency = in.readInt();
        step = in.readInt();
        sportsId = in.readLong();
        userId = in.readLong();
        maxSpeed = in.readString();
        // status travels as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        status = in.readByte() != 0;
        suspendList = in.createTypedArrayList(StopSportsEntity.SuspendListBean.CREATOR);
    }

    /**
     * The public no-argument constructor lets callers create and fill a summary before parceling
     * it.
     */
    public StopSportsEntity() {
    }

    public static final Creator<StopSportsEntity> CREATOR = new Creator<StopSportsEntity>() {
        @Override
        public StopSportsEntity createFromParcel(Parcel in) {
            return new StopSportsEntity(in);
        }

        @Override
        public StopSportsEntity[] newArray(int size) {
            return new StopSportsEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(endTime);
        parcel.writeLong(sportsTime);
        parcel.writeDouble(distance);
        parcel.writeDouble(totalClimbingHeight);
        parcel.writeDouble(totalFallingHeight);
        parcel.writeDouble(averageSpeed);
        parcel.writeInt(stepFrequency);
        parcel.writeInt(step);
        parcel.writeLong(sportsId);
        parcel.writeLong(userId);
        parcel.writeString(maxSpeed);
        parcel.writeByte((byte) (status ? 1 : 0));
        // The pause list goes last as a typed list; a null list reads back as null and an empty
        // one as an empty list.
        parcel.writeTypedList(suspendList);

    }

    public static class SuspendListBean implements Parcelable{

        public int suspendType;
        public String suspendTime;
        public String recoveryTime;
        public int suspendTimes;
        public int recoveryTimes;


        /**
         * Reads suspendType, suspendTime, recoveryTime, suspendTimes and recoveryTimes in the
         * order writeToParcel writes them.
         */
        protected SuspendListBean(Parcel in) {

            suspendType = in.readInt();
            suspendTime = in.readString();
            recoveryTime = in.readString();
            suspendTimes = in.readInt();
            recoveryTimes = in.readInt();
        }

        public SuspendListBean() {
        }

        public static final Creator<SuspendListBean> CREATOR = new Creator<SuspendListBean>() {
            @Override
            public SuspendListBean createFromParcel(Parcel in) {
                return new SuspendListBean(in);
            }

            @Override
            public SuspendListBean[] newArray(int size) {
                return new SuspendListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {

            parcel.writeInt(suspendType);
            parcel.writeString(suspendTime);
            parcel.writeString(recoveryTime);
            parcel.writeInt(suspendTimes);
            parcel.writeInt(recoveryTimes);

        }
    }

}
