/*
 * Declares an empty final class that has no fields, constants or methods.
 */
package com.appbrain.event;

public final class EventConstants {
}
