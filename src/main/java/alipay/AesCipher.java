/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding and returns uppercase hex, and turns
 * such hex back into text, both with the key from v.b.a and the IV from buildIv. Failures in
 * either direction return null instead of throwing. A static timestamp backs a three-second gate
 * for callers. Each of the two interface methods returns a new, empty collection.
 */
package alipay;

import android.os.SystemClock;

import i3.c_2;
import i3.l_2;

import p0.f_2;

import java.util.HashMap;
import java.util.TreeSet;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher implements l_2, f_2 {
   /**
    * Elapsed-realtime milliseconds of the last call that isRateLimited let through; -1 until the
    * first such call.
    */
   public static long lastCallTime = -1L;

   /**
    * The argument is ignored, so this builds the same object as the no-argument constructor.
    */
   public AesCipher(c_2 tid) {
   }

   public static String encrypt(String input) {
      byte[] encrypted = null;
      try {
         byte[] key = v.b.a(new byte[]{});
         encrypted = input.getBytes();
         SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
         Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
         IvParameterSpec ivSpec = new IvParameterSpec(buildIv());
         // Mode 1 is Cipher.ENCRYPT_MODE; decrypt must build the same IV, or the first block comes
         // back garbled.
         cipher.init(1, keySpec, ivSpec);
         encrypted = cipher.doFinal(encrypted);
      } catch (Exception e) {
         // Any failure in the crypto steps ends here, and the check below turns it into a null
         // return.
         encrypted = null;
      }

      if (encrypted != null) {
         StringBuffer hex = new StringBuffer(2 * encrypted.length);
         for (int i = 0; i < encrypted.length; i++) {
            // Each byte becomes two hex digits, high nibble first, and the mask drops sign
            // extension: byte -89 (0xA7) gives 10 and 7, so "A7".
            hex.append("0123456789ABCDEF".charAt(0xF & encrypted[i] >> 4));
            hex.append("0123456789ABCDEF".charAt(0xF & encrypted[i]));
         }
         return hex.toString();
      }
      return null;
   }

   public static synchronized boolean isRateLimited() {
      long now = SystemClock.elapsedRealtime();
      // For example, with lastCallTime 10000 and now 11500, the gap of 1500 is under 3000, so the
      // call is refused and the stamp is not moved; refused calls don't push the window out. The
      // method is synchronized so the check and the update happen together.
      if (now - lastCallTime < 3000) {
         return true; // 距离上次调用小于3秒，不允许执行
      }
      lastCallTime = now;
      return false;
   }

   public static String decrypt(String input) {
      try {
         byte[] key = v.b.a(new byte[]{});
         // Two hex digits per byte: an odd-length input drops its last digit, and a non-hex pair
         // throws and ends in null.
         byte[] encrypted = new byte[input.length() / 2];
         for (int i = 0; i < encrypted.length; i++) {
            encrypted[i] = ((Integer) Integer.valueOf(input.substring(i * 2, i * 2 + 2), 16)).byteValue();
         }
         SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
         Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
         IvParameterSpec ivSpec = new IvParameterSpec(buildIv());
         // Mode 2 is Cipher.DECRYPT_MODE; a wrong key, IV or padding makes doFinal throw, and the
         // catch returns null.
         cipher.init(2, keySpec, ivSpec);
         byte[] decrypted = cipher.doFinal(encrypted);
         return new String(decrypted);
      } catch (Exception e) {
      }
      return null;
   }

   /**
    * Returns the IV that v.b.a derives from v.a_2.a's output. If that throws, it returns a new
    * 16-byte array, the AES block length that a CBC IV must have.
    */
   public static byte[] buildIv() {
      try {
         return v.b.a(v.a_2.a("".getBytes("UTF-8"), 2));
      } catch (Exception e) {
      }
      return new byte[16];
   }

   @Override
   public Object e() {
      return new TreeSet();
   }

   @Override
   public Object get() {
      return new HashMap();
   }

   public AesCipher() {
   }
}
