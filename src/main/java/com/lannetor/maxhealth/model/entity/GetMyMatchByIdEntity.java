/*
 * Extends BaseStatus with data holding a count and a matchUsers list of id and phone pairs;
 * nothing here ties count to the list's size.
 */
package com.lannetor.maxhealth.model.entity;

import com.lannetor.maxhealth.model.base.BaseStatus;

import java.util.List;

public class GetMyMatchByIdEntity extends BaseStatus {
    public DataBean data;

    public static class DataBean {
        public int count;
        public List<MatchUsersBean> matchUsers;

        public static class MatchUsersBean {
            public long id;
            public String phone;
        }
    }
}
