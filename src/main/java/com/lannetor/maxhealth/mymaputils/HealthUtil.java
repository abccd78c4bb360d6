/*
 * Static fitness arithmetic for tracked activity: speed in km/h and pace in min/km are derived
 * from metres and seconds, a speed band picks a calorie factor for weight × minutes × factor, and
 * pace is formatted as minutes'seconds''. Height gives a stride for turning steps into distance,
 * and distance gives a carbon-saving message.
 */
package com.lannetor.maxhealth.mymaputils;

public class HealthUtil {

    private HealthUtil() {
        throw new UnsupportedOperationException("HealthUtil cannot be instantiated");
    }

    /**
     * 步行系数
     */
    public static final double K_WALKING = 0.8214F;

    /**
     * 跑步系数
     */
    public static final double K_RUNNING = 1.036F;

    /**
     * 骑行系数
     */
    public static final double K_RIDING = 0.6142F;

    /**
     * 滑雪系数
     */
    public static final double K_SKIING = 0.888F;

    /**
     * 轮滑系数
     */
    public static final double K_SKATING = 0.518F;

    /**
     * 计算卡路里
     *
     * 消耗热量=体重（公斤）× 运动时间（整分钟）× 速度系数
     */
    public static double getCalorie(double weight, double distance, long seconds) {
        // Integer division by 60 keeps whole minutes: 150 s gives 2.0.
        double min = seconds / 60;
        double k = getK(distance, seconds);
        return weight * min * k;
    }

    /**
     * 根据身高和步数获取行走距离
     */
    public static double getDistance(double height, Integer steps) {
        double stride = getStride(height);
        return stride * steps;
    }

    /**
     * 根据速度（公里/小时）获取热量系数
     */
    public static double getK(double distance, long seconds){
        double speed = getSpeed(distance,seconds);
        // Bands by km/h: 3000 m in 900 s is 12 km/h and takes 0.1797; below 12 takes 0.1355.
        if(speed >= 15){
            return  0.1875f;
        }else if(speed >= 12){
            return 0.1797f;
        }else{
            return 0.1355f;
        }
    }

    /**
     * 计算速度
     *
     * @param distance 米
     * @param seconds 秒
     * @return 公里/小时
     */
    public static double getSpeed(double distance, long seconds) {
        // With zero seconds hours is 0, so the double division yields Infinity, or NaN when
        // distance is also 0.
        double hours = seconds / 3600f;
        return (distance / 1000) / hours;
    }

    /**
     * 计算配速
     *
     * @param distance 米
     * @param seconds 秒
     * @return 分钟/公里
     */
    public static String getFullPace(double distance, long seconds) {
        double pace = getPace(distance, seconds);
        return getFullPace(pace);
    }

    public static String getFullPace(double pace) {
        // Whole minutes, then the fraction as truncated seconds: 5.5 gives "05'30''"; parts of 10
        // or more are not padded.
        int min = (int) pace;
        int second = (int) ((pace - min) * 60);
        return (min < 10 ? "0" + min : min)
                + "'"
                + (second < 10 ? "0" + second : second)
                + "''";
    }

    public static int getFullSeconds(double pace){
        int min = (int) pace;
        int second = (int) ((pace - min) * 60);
        // 5.5 min gives 330 s.
        return min * 60  + second;
    }

    /**
     * 计算配速
     *
     * @param distance 米
     * @param seconds 秒
     * @return 分钟/公里
     */
    public static double getPace(double distance, long seconds) {
        // Zero distance returns 0 instead of dividing; 1800 s over 5000 m gives 30 / 5 = 6.0
        // min/km.
        if (distance == 0) {
            return 0;
        }
        double min = seconds / 60f;
        return min / (distance / 1000);
    }

    public static double getCalorie(double weight, double k, double min) {
        return weight * k * min;
    }

    /**
     * 根据身高计算步幅
     */
    public static double getStride(double height) {
        return height * 0.38f;
    }

    public static String getDistanceCarbon(int distance){
        // 270 g per km, truncated: 2500 m gives 675 g; below 4 m the result is 0 and the
        // encouragement text is returned.
        int carbon = (int) (distance / 1000f * 270);
        return carbon > 0 ? "减少碳排放" + carbon + "g":"请继续加油";
    }

}
