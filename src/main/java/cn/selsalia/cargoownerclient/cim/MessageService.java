/*
 * Retrofit declaration for sending a message as a form-encoded POST with sender, receiver, action
 * and content fields; no response body is read.
 */
package cn.selsalia.cargoownerclient.cim;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageService {

    @FormUrlEncoded
    @POST("/api/message/send")
    Call<Void> send(
            @Field("sender") String sender,
            @Field("receiver") String receiver,
            @Field("action") String action,
            @Field("content") String content
    );
}
