package app.signature;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Computes short hashes of the package name combined with each of the app's signatures.
 */
@SuppressWarnings({"ConstantConditions", "NullableProblems"})
public final class AppSignatureHelper extends ContextWrapper {
  // Tag for the debug line in computeHash, which logs the package name together with its hash.
  public static final String TAG = AppSignatureHelper.class.getSimpleName();

  private static final String HASH_TYPE = "SHA-256";
  // 9 of the 32 SHA-256 digest bytes are kept. 9 bytes encode to exactly 12 Base64 characters, so
  // no padding ever appears.
  private static final int NUM_HASHED_BYTES = 9;
  // The 12-character encoding is cut to 11, which keeps 66 of the 72 hashed bits.
  private static final int NUM_BASE64_CHAR = 11;

  public AppSignatureHelper(Context context) {
    super(context);
  }

  /**
   * Get all the app signatures for the current package
   *
   * @return the hashes of all signatures of the current package
   */
  public ArrayList<String> getAppSignatures() {
    // Stays empty when the package lookup fails, so callers always get a list and never null.
    ArrayList<String> appSignatures = new ArrayList<>();

    try {
      String packageName = getPackageName();
      PackageManager packageManager = getPackageManager();
      @SuppressLint("PackageManagerGetSignatures") Signature[] signatures =
          packageManager.getPackageInfo(packageName,
                                        PackageManager.GET_SIGNATURES)
                        .signatures;
      for (Signature signature : signatures) {
        // Signatures whose hash is null are left out, so the list can be shorter than the
        // signature array.
        String hash = computeHash(packageName, signature.toCharsString());
        // For each signature create a compatible hash
        if (hash != null) {
          appSignatures.add(String.format("%s", hash));
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(TAG, "Unable to find package to obtain hash.", e);
    }
    return appSignatures;
  }

  /**
   * Returns application's signature hash
   * @param packageName app package name
   * @param signature app signature
   * @return an 11 character hash string, or null if the hash algorithm is unavailable
   */
  public static String computeHash(String packageName, String signature) {
    // The hashed input is the package name, one space, then the signature in its hex character
    // form, encoded as UTF-8.
    String appInfo = packageName + " " + signature;
    try {
      MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
      messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
      byte[] hashSignature = messageDigest.digest();

      hashSignature = Arrays.copyOfRange(hashSignature, 0, NUM_HASHED_BYTES);
      // Without NO_WRAP, Android's encoder appends a newline.
      String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
      base64Hash = base64Hash.substring(0, NUM_BASE64_CHAR);

      Log.d(TAG, String.format("pkg: %s -- hash: %s", packageName, base64Hash));
      return base64Hash;
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    // Reached only when SHA-256 is unavailable.
    return null;
  }
}
