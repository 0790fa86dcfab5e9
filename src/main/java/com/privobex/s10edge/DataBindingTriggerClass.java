/*
 * Empty public class with no members and no behaviour of its own.
 */
package com.privobex.s10edge;

public class DataBindingTriggerClass {
}
