/*
 * Declares an empty class with no fields or methods.
 */
package shop.hmall.hmall;

public class DatePickerFragment {
}
