/*
 * Extends BaseStatus with an obj field of type DataBean that holds a profile summary as strings,
 * plus nearlyGame, a numeric sportsTotal, and the lastSevenSports and lastSevenSteps lists. There
 * are no methods.
 */
package com.lannetor.maxhealth.model.entity;

import com.lannetor.maxhealth.model.base.BaseStatus;

import java.util.List;

public class MeInfoEntity extends BaseStatus {
    public DataBean obj;

    public static class DataBean {

        public String name;
        /**
         * The count and total fields start as "--", so a reader gets that text rather than null
         * when nothing overwrites them. name and unreadMsgCount have no default and start as null.
         */
        public String followCount = "--";
        public String praiseCount = "--";
        public String integral = "--";
        public String totalSportsDistance = "";
        public String totalSportsTime = "--";
        public String unreadMsgCount;
        public String headImgUrl = "";
        public String fansCount = "--";

        public String totalSportsTimes = "--";

        public NearlyGameBean nearlyGame;
        public SportsTotalBean sportsTotal;
        public List<LastSevenSportsBean> lastSevenSports;
        public List<StepListBean> lastSevenSteps;

        public static class NearlyGameBean {

            public String name;
            public String cover;
            public String county;
            public String city;

            public long startTime;
            public long endTime;
        }

        /**
         * These numeric totals are kept apart from the string totals on DataBean; nothing here
         * copies one into the other.
         */
        public static class SportsTotalBean {

            public double totalSportsDistance;
            public long totalSportsTime;
            public int totalSportsTimes;
        }

        public static class LastSevenSportsBean {
            public double distance;
            public double averagePace;
            public double averageSpeed;
            public int sportsSource;
            public long sportsId;
            public String sportsType;
            public String beginTime;
            public long sportsTime;
            public boolean isOpen;
        }

        public static class StepListBean {
            public int step;
            public String date;
        }
    }

}
