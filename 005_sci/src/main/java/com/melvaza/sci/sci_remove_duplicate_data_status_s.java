/*
 * Serializes the status of a duplicate-data removal job: int mode, times, phase and counters, plus
 * two sci_largeint_s byte totals. Decode and encode visit the fields in one shared order, so a
 * record encoded here decodes field for field.
 */
package com.melvaza.sci;

public class sci_remove_duplicate_data_status_s {
public  int job_mode;
public  int start_time;
public  int completion_time;
public  int phase;
public  int number_examined;
public  sci_largeint_s bytes_examined = new sci_largeint_s();
public  int number_duplicates;
public  int number_converted;
public  sci_largeint_s bytes_removed = new sci_largeint_s();
/**
 * bytes_examined and bytes_removed decode into the instances created with the object, so they must
 * stay non-null. The int reads placed between them fix where each one sits in the stream.
 */
public final void hopiDecode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    job_mode = buf.getInt();
    start_time = buf.getInt();
    completion_time = buf.getInt();
    phase = buf.getInt();
    number_examined = buf.getInt();
    bytes_examined.hopiDecode_(context, buf);
    number_duplicates = buf.getInt();
    number_converted = buf.getInt();
    bytes_removed.hopiDecode_(context, buf);
}
public final void hopiEncode_(com.melvaza.hopi.HopiContext context, com.melvaza.hopi.HopiBuffer buf) throws com.melvaza.hopi.HopiException{
    buf.putInt(job_mode);
    buf.putInt(start_time);
    buf.putInt(completion_time);
    buf.putInt(phase);
    buf.putInt(number_examined);
    bytes_examined.hopiEncode_(context, buf);
    buf.putInt(number_duplicates);
    buf.putInt(number_converted);
    bytes_removed.hopiEncode_(context, buf);
}
}
