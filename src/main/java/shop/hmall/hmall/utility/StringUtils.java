/*
 * Stateless static helpers for hashing, AES encryption, date and price formatting, and small
 * string operations. Each call builds its own digest, cipher or formatter, so no state is shared
 * between calls.
 */
package shop.hmall.hmall.utility;

import android.util.Log;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class StringUtils {

    final static String TAG                 = "StringUtils";

    /**
     * MD5 hash as a hex string (leading zeros are not padded)
     *
     * @param str input string
     * @return hex digest, or empty string if MD5 is unavailable
     */
    public static String toMD5(String str){
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the hash depends on that encoding.
            byte[] bytes = str.getBytes();
            digest.update(bytes, 0, bytes.length);
            // Reading the digest as a positive BigInteger drops leading zero nibbles: a digest
            // starting 0x00 0x1f yields text starting "1f" and only 30 characters long.
            str = new BigInteger(1, digest.digest()).toString(16);
            System.out.println(str);
        } catch (NoSuchAlgorithmException e) {
            str = "";
        }
        return str;
    }

    /**
     * SHA-256 hash of a string
     *
     * @param input string
     * @return hash string.
     */
    public static String hashString(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(input.getBytes());

            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                // %02x keeps every byte at two digits, so the result is always 64 characters long.
                hexString.append(String.format("%02x", b));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "hashString: " + e.getMessage());
            // Callers receive null here, not an empty string.
            return null;
        }
    }

    /**
     * Uses the provider's default AES transformation and returns Base64 text. The key bytes must
     * be 16, 24 or 32 long, or init throws InvalidKeyException. On that exception or the other
     * listed ones, the input text is returned as is.
     */
    public static String encrypt(String inputText, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] encryptedBytes = cipher.doFinal(inputText.getBytes());
            return Base64.getEncoder().encodeToString(encryptedBytes);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
            return inputText;
        }
    }

    /**
     * Formats the current instant in the named zone; an unknown zone ID falls back to GMT, as
     * TimeZone.getTimeZone does.
     */
    public static String getCurrDateString(String strDateFormat, String strTimeZone){
        SimpleDateFormat mDateFormat = new SimpleDateFormat(strDateFormat);

        mDateFormat.setTimeZone(TimeZone.getTimeZone(strTimeZone));
        return  mDateFormat.format(new Date().getTime());
    }

    public static String getFormattedDateStringOn(Date date){
        if(date == null){
            return "";
        }
        String DATE_FORMAT_TEMPLATE = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_TEMPLATE, Locale.getDefault());
        return sdf.format(date);
    }

    public static String getFormattedDateStringWithTimezone(Date date){
        if(date == null){
            return "";
        }
        // zz appends the short name of the default time zone.
        String DATE_FORMAT_TEMPLATE = "yyyy/MM/dd HH:mm zz";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_TEMPLATE, Locale.getDefault());
        return sdf.format(date);
    }

    public static String getFormattedDateString(Date date){
        if(date == null){
            return "";
        }
        String DATE_FORMAT_TEMPLATE = "yyyy/MM/dd HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_TEMPLATE, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Converts compact yyyyMMddHHmmss text into slashed form with seconds. The input must be
     * non-null, and text that cannot be parsed comes back unchanged.
     */
    public static String getFormattedDateString(String strOriginalDate){
        if(strOriginalDate.isEmpty())
            return strOriginalDate;

        SimpleDateFormat parserSDF=new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            // The parser is lenient and reads only the prefix it needs, so month 13 rolls into the
            // next year and trailing characters are ignored.
            Date date = parserSDF.parse(strOriginalDate);
            strOriginalDate = formatter.format(date);
        }catch (ParseException e){
            // Keep the original string if it cannot be parsed
        }
        return  strOriginalDate;
    }

    public static String getFormattedDateStringDot(String strOriginalDate){
        if(strOriginalDate.isEmpty())
            return strOriginalDate;

        // Same rules as above, but for date-only yyyyMMdd text, which becomes dotted yyyy.MM.dd.
        SimpleDateFormat parserSDF=new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        try {
            Date date = parserSDF.parse(strOriginalDate);
            strOriginalDate = formatter.format(date);
        }catch (ParseException e){
            // Keep the original string if it cannot be parsed
        }
        return  strOriginalDate;
    }

    /**
     * Every item, including the last, is followed by the separator: ["a","b"] with "," gives
     * "a,b,", and an empty list gives "".
     */
    public static String list2String(List<String> strList, String strSeparator) {
        String strOut = "";
        for (String item : strList) {
            strOut += item + strSeparator;
        }
        return strOut;
    }

    public static String getFormattedPrice(String strCurrency, double price){
        // Locale.CANADA fixes the decimal point and rounds to two places: "$" and 3.456 give
        // "$3.46".
        return String.format(Locale.CANADA, "%s%.2f", strCurrency, price);
    }
    public static String getFormattedPrice(String strCurrency, BigDecimal price){
        // The BigDecimal is converted to double before formatting.
        return String.format(Locale.CANADA, "%s%.2f", strCurrency, price.doubleValue());
    }
    public static String getFormattedPriceDiscount(String strCurrency, BigDecimal price){
        // Adds a leading "- " with a space, e.g. "- $5.00".
        return String.format(Locale.CANADA, "- %s%.2f", strCurrency, price.doubleValue());
    }
    public static String getFormattedPrice(String strForNumber, String strCurrency, BigDecimal price){
        // "Total", "$" and 12.5 give "Total $12.50".
        return String.format(Locale.CANADA, "%s %s%.2f",strForNumber, strCurrency, price.doubleValue());
    }

    /**
     * Splits at the last space only: "a b c" gives ["a b", "c"]. Without a space the array has a
     * single element, so callers must check its length.
     */
    public static String[] splitByLastSpace(String inputString) {
        int lastSpaceIndex = inputString.lastIndexOf(" ");
        if (lastSpaceIndex == -1) {
            return new String[]{inputString};
        }
        return new String[]{inputString.substring(0, lastSpaceIndex), inputString.substring(lastSpaceIndex + 1)};
    }

    /**
     * The name less its leading first line, for a second name line: "Fresh Apple Juice 1L" with
     * "Fresh Apple " gives "Juice 1L". Only the leading copy is cut; a name that does not start
     * with the line loses every copy of it.
     */
    public static String afterFirstLine(String name, String firstLine) {
        return name.startsWith(firstLine) ? name.substring(firstLine.length()) : name.replace(firstLine, "");
    }

    public static String getLastPathSegment(String url) {
        if(url == null || url.length() == 0)
            return "";

        String dilimeter = "/";
        // split drops trailing empty strings, so "a/b/" gives "b", and a string made only of
        // slashes yields an empty array and returns "".
        String[] split = url.split(dilimeter);
        if(split.length > 0) {
            return split[split.length - 1];
        }
        return "";
    }

    public static String combineTwoString(String str01, String str02){
        // Joins the two with one space; neither argument may be null.
        return str01.concat(" ").concat(str02);
    }

    public static String getEtContent(EditText editText){
        return (editText.getText() != null ) ? editText.getText().toString().trim() : "";
    }

    /**
     * True when the trimmed text starts with "<" and contains no "\r\n" pair; "<p>x</p>" passes,
     * while any text containing CRLF fails.
     */
    public static boolean isRFTformat(String input) {
        input = input.trim();
        if(input.contains("\r\n")) return false;
        return input.startsWith("<");
    }
}
