// Stands in for the outside app info parcel: goes with analytics data.
package S4;

public class r1_2 {
}
