/*
 * Mutable pair of int width and height, both 0 until assigned.
 */
package com.lorsavo.entity;

public class ImageInfo {
    public int width;
    public int height;
}
