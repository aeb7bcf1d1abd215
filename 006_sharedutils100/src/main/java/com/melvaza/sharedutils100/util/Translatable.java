/*
 * Marker interface; Translator collects translateTo only from classes assignable to it.
 */
package com.melvaza.sharedutils100.util;

import java.io.Serializable;

public interface Translatable extends Serializable {
}
