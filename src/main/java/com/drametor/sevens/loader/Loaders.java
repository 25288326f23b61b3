/*
 * Declares an empty class with no fields or methods.
 */
package com.drametor.sevens.loader;

public class Loaders {
}
