/*
 * Declares an empty class with no members or behavior.
 */
package com.quaberex.module.moment

class DynamicVMKt {
}
