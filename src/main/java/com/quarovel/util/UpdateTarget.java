/*
 * Declares an interface with no methods, so implementing it adds no obligations.
 */
package com.quarovel.util;

public interface UpdateTarget {
}
