/*
 * One comment info record. This code only names it as the type of fields and lists and
 * reads none of its members, so it declares none.
 */
package com.lorsavo.model.entity;

public class CommentInfo {
}
