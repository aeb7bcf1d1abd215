package com.melvaza.cssdk.util;

/**
 * A placeholder class for a template type; CSTemplateCategory holds these in an array.
 **/
public class CSTemplateType {
}
