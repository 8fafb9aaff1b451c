package com.landero.engine.datatypes;

import com.landero.engine.objects.Localizable;

import java.io.Serializable;

/**
 * Base interface for all types in Engine.
 *
 */
interface DataType<T> extends Comparable<T>, Serializable, Localizable {

}
