/*
 * Converts numeric arrays and lists to and from big-endian byte arrays, four bytes per value. Each
 * JSON or list entry point copies its input into a primitive array and passes it to
 * toByteArray(int[]); floats first become their IEEE 754 bit patterns. toFloatArray reverses this
 * through toIntArray. Null input gives null at every level.
 */
package velrato.android.common;

import android.support.annotation.Nullable;

import java.util.List;

import fenterix.android.common.net.JSON;

import org.json.JSONArray;

public class BitFiddling {
	
	@Nullable
	public static byte[] floatArrayToByteArray(JSONArray floats) {
		if(floats == null)
			return null;
		float[] floatArray = new float[floats.length()];
		for(int i = 0; i < floatArray.length; i++)
			floatArray[i] = (float) floats.optDouble(i, 0);
		return toByteArray(floatArray);
	}
	
	@Nullable
	public static byte[] floatListToByteArray(List<Float> floats) {
		if(floats == null)
			return null;
		float[] floatArray = new float[floats.size()];
		for(int i = 0; i < floats.size(); i++)
			floatArray[i] = (float) floats.get(i);
		return toByteArray(floatArray);
	}

	@Nullable
	public static byte[] intArrayToByteArray(JSONArray ints) {
		if(ints == null)
			return null;
		int[] intArray = new int[ints.length()];
		for(int i = 0; i < intArray.length; i++)
			intArray[i] = JSON.getInt(ints, i, 0);
		return toByteArray(intArray);
	}

	@Nullable
	public static byte[] intListToByteArray(List<Integer> ints) {
		if(ints == null)
			return null;
		int[] intArray = new int[ints.size()];
		for(int i = 0; i < intArray.length; i++)
			intArray[i] = ints.get(i);
		return toByteArray(intArray);
	}

	@Nullable
	public static byte[] longListToByteArray(List<Long> longs) {
		if(longs == null)
			return null;
		int[] intArray = new int[longs.size()];
		for(int i = 0; i < intArray.length; i++) {
			// intValue keeps only the low 32 bits, so 4294967297L becomes 1.
			intArray[i] = longs.get(i).intValue();
		}
		return toByteArray(intArray);
	}

	@Nullable
	public static byte[] toByteArray(float[] floats) {
		if(floats == null)
			return null;
		int[] ints = new int[floats.length];
		for(int i = 0; i<floats.length; i++){
			// The raw bit pattern is stored, so toFloatArray gets the value back through
			// intBitsToFloat.
			ints[i] = Float.floatToIntBits(floats[i]);
		}
		return toByteArray(ints);
	}

	@Nullable
	public static byte[] toByteArray (int [] data) {
		if(data == null)
			return null;
	    byte[] temp;
	    temp = new byte[data.length << 2];
	    for(int i = 0; i < data.length; i++) {
	    	// The most significant byte comes first, so 0x01020304 becomes bytes 01 02 03 04 at
	    	// positions 4i to 4i+3.
	    	temp[i << 2] = (byte)(data[i] >>> 24);
	    	temp[(i << 2) + 1] = (byte)(data[i] >>> 16);
	    	temp[(i << 2) + 2] = (byte)(data[i] >>> 8);
	    	temp[(i << 2) + 3] = (byte)data[i];
	    }
	    return temp;
	}
	
	@Nullable
	public static float[] toFloatArray(byte[] data) {
		if(data == null)
			return null;
		int[] ints = toIntArray(data);
		float[] floats = new float[ints.length];
		for(int i = 0; i<ints.length; i++){
			floats[i] = Float.intBitsToFloat(ints[i]);
		}
		return floats;
	}

	@Nullable
	public static int[] toIntArray(byte[] data) {
		if(data == null)
			return null;
	    int[] temp;
	    // Bytes past the last multiple of four are dropped, so a 6-byte input yields one int.
	    temp = new int[data.length >> 2];
	    for (int i = 0; i < temp.length; i++)
	    {
	       	// Only the top byte stays signed, so its sign bit lands in bit 31. The other three are
	       	// masked with 0xFF because a byte 0xFF would otherwise sign-extend to -1 and fill the
	       	// higher bits.
	       	temp[i] =  (data[i << 2] << 24)
		    	     + ((data[(i << 2) + 1] & 0xFF) << 16)
		    	     + ((data[(i << 2) + 2] & 0xFF) << 8)
		    	     + (0xFF & data[(i << 2) + 3]);
	    }
	    return temp;
	}
}
