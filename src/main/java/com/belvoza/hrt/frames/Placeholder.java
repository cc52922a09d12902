/*
 * Empty final class; it declares no fields, methods or constructors.
 */
package com.belvoza.hrt.frames;

public final class Placeholder {
}
