// Stand-in for Retrofit's GsonConverterFactory: hands on to the real one.
package h.m0.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class a extends Converter.Factory {
    private final retrofit2.converter.gson.GsonConverterFactory factory;

    public a(b.d.d.j gson) {
        factory = retrofit2.converter.gson.GsonConverterFactory.create(gson.gson);
    }

    @Override
    public Converter<okhttp3.ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
