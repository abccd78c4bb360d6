/*
 * Holds distance, altitude, climb and speed values, a userTime string and an mLatLngs list of
 * altitude, latitude and longitude points.
 */
package com.lannetor.maxhealth.model.entity;

import java.util.List;

public class TrackInfoEntity {

	public double distance;
	public double altitude;//海拔,单位:米
	public double climb;//总爬升,单位:米
	public double speed;
	public double averageSpeed;
	public double topspeed;
	public String userTime;
	public List<MLatLng> mLatLngs;

	public static class MLatLng {
		public double altitude;//海拔
		public double latitude; //纬度
		public double longitude; //经度
	}
}
