package zalvivel.android.convert;

public class DataConvert {

	/*
	 * data_length bytes from start_position, each as two upper-case hex digits
	 * */
	public static String ByteArrayToHexString(byte[] byte_array, int start_position, int data_length)
	{
		StringBuilder hex = new StringBuilder();
		for (int i = start_position; i < start_position + data_length; i++) {
			hex.append(String.format("%02X", byte_array[i]));
		}
		return hex.toString();
	}
}
