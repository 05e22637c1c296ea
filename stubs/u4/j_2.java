// Stands in for the outside account accessor: a binder interface.
package u4;

public interface j_2 extends android.os.IInterface {
}
