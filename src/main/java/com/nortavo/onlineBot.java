/*
 * An empty class with no fields and no methods.
 */
package com.nortavo;

public class onlineBot {
}
