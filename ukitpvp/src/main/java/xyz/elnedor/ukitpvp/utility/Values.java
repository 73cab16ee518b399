/*
 * Integer codes that tell a kill apart from a death.
 */
package xyz.elnedor.ukitpvp.utility;

public class Values {

    public static int kill = 0;

    public static int death = 1;

}
