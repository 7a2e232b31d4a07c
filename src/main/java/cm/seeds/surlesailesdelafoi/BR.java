/*
 * Declares a single integer constant, _all, set to zero.
 */
package cm.seeds.surlesailesdelafoi;

public class BR {
  public static final int _all = 0;
}
