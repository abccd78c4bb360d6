// Stand-in for com.amap.api.services.route.BusRouteResult of AMap's search SDK (com.amap.api:search).
// The app only names the type in its listener; it asks for ride routes alone.
package com.amap.api.services.route;

public class BusRouteResult {
}
