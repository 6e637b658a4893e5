/*
 * Follows a simplified sunrise equation: days since the UTC_2000 reference, the sun's mean and
 * true anomaly, its ecliptic longitude, the solar transit of the nearest day and the sun's
 * declination. The hour angle at which the sun reaches the civil-twilight altitude then places
 * sunset and sunrise either side of transit. Each update call overwrites state, sunrise and
 * sunset, and instance is a shared slot the class never fills itself.
 */
package unnamed;

/**
 * Computes sunrise and sunset (civil twilight) for a place and time. After update(), state is 0
 * for day and 1 for night; sunrise and sunset are -1 on days without them (polar day or night).
 */
public final class TwilightCalculator {
    public static TwilightCalculator instance;
    private static final double DAY_MILLIS = 86400000d;
    private static final long UTC_2000 = 946728000000L;
    private static final double J0 = 0.0009d;
    private static final double CIVIL_TWILIGHT = -0.104719755d;
    private static final double OBLIQUITY = 0.40927971d;

    public long sunset;
    public long sunrise;
    public int state;

    public void update(double latitude, double longitude, long time) {
        double daysSince2000 = (time - UTC_2000) / DAY_MILLIS;
        double meanAnomaly = 6.240059968d + daysSince2000 * 0.01720197d;
        double trueAnomaly = meanAnomaly + 0.0334196d * Math.sin(meanAnomaly) + 0.000349066d * Math.sin(2 * meanAnomaly) + 0.000005236d * Math.sin(3 * meanAnomaly);
        double solarLongitude = trueAnomaly + 1.796593063d + Math.PI;
        // Longitude becomes a fraction of a day, negated so that places further east transit
        // earlier: 90 east gives -0.25.
        double arcLongitude = -longitude / 360d;
        // Rounding picks the whole day count nearest to time, so transit falls on the day nearest
        // the given moment.
        double n = Math.round(daysSince2000 - J0 - arcLongitude);
        double transit = n + J0 + arcLongitude + 0.0053d * Math.sin(meanAnomaly) - 0.0069d * Math.sin(2 * solarLongitude);
        double declination = Math.asin(Math.sin(solarLongitude) * Math.sin(OBLIQUITY));
        double latitudeRad = Math.toRadians(latitude);
        double cosHourAngle = (Math.sin(CIVIL_TWILIGHT) - Math.sin(latitudeRad) * Math.sin(declination)) / (Math.cos(latitudeRad) * Math.cos(declination));
        // A cosine outside (-1, 1) means the sun never crosses the twilight altitude that day: at
        // 1 or more it stays below it (night all day, state 1), and at -1 or less it stays above
        // it (state 0).
        if (cosHourAngle >= 1 || cosHourAngle <= -1) {
            state = cosHourAngle >= 1 ? 1 : 0;
            sunset = -1;
            sunrise = -1;
            return;
        }
        // The hour angle turns from radians into a fraction of a day, so pi/2 becomes 0.25, which
        // is six hours either side of transit.
        double hourAngle = Math.acos(cosHourAngle) / (2 * Math.PI);
        sunset = Math.round((transit + hourAngle) * DAY_MILLIS) + UTC_2000;
        sunrise = Math.round((transit - hourAngle) * DAY_MILLIS) + UTC_2000;
        // It is day only strictly between sunrise and sunset, so a time equal to either one counts
        // as night.
        state = sunrise < time && sunset > time ? 0 : 1;
    }
}
