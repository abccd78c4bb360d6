/*
 * Holds a status text, a success flag and an ObjBean whose partInfo list describes parts, each
 * with an id, a name, a route of MarkersBean coordinates and a list of PointInfoBean points. There
 * are no methods, so callers read and fill the public fields directly.
 */
package com.lannetor.maxhealth.model.entity;

import java.io.Serializable;
import java.util.List;

public class GetBaseMatchInfoEntity {

    public String status;
    public boolean success;
    public ObjBean obj;

    public static class ObjBean {
        /**
         * Declared with a wildcard element type, so readers get plain Object entries and must cast
         * them themselves.
         */
        public List<?> hotelInfo;
        public List<PartInfoBean> partInfo;

        public static class PartInfoBean {
            public String id;
            public String name;
            public List<MarkersBean> markers;
            public List<PointInfoBean> pointInfo;

            public static class MarkersBean implements Serializable {
                public double lat;
                public double lng;


            }

            public static class PointInfoBean {
                public int checkPoint;
                public String descr;
                public int id;
                public String img;
                public int otherPoint;
                public String name;
                public int type;
                public int seq;
                public int servicePoint;
                public double lat;
                public double lng;
            }
        }
    }
}
