package velrato.android.common.data.api;

import velrato.android.common.domain.api.comment.client.CommentApiClient;
import velrato.android.common.domain.api.group.client.GroupApiClient;
import velrato.android.common.domain.api.media.client.PollApiClient;
import velrato.android.common.domain.api.message.client.MessageApiClient;
import velrato.android.common.domain.api.socialupdate.client.SocialUpdateApiClient;
import velrato.android.common.domain.api.visits.client.ClubMemberVisitsApiClient;
import velrato.android.common.domain.api.fooddefinition.client.FoodDefinitionApiClient;
import velrato.android.common.domain.api.foodinstance.client.FoodInstanceApiClient;
import velrato.android.common.domain.api.image.client.ImageApiClient;
import velrato.android.common.domain.api.systemsettings.client.SystemSettingsApiClient;
import velrato.android.common.domain.api.trainingsession.client.TrainingSessionApiClient;
import velrato.android.common.domain.api.user.client.UserCurrentApiClient;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * The Retrofit clients of the app's own server, each created on first use from one Retrofit instance.
 */
public class RetrofitApiClient {

    private final MonolithRetrofitFactory monolithRetrofitFactory;
    private final Map<Class<?>, Object> clients = new HashMap<>();
    private Retrofit retrofit;

    @Inject
    public RetrofitApiClient(MonolithRetrofitFactory monolithRetrofitFactory) {
        this.monolithRetrofitFactory = monolithRetrofitFactory;
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T client(Class<T> type) {
        if (retrofit == null) {
            retrofit = monolithRetrofitFactory.create();
        }
        Object client = clients.get(type);
        if (client == null) {
            client = retrofit.create(type);
            clients.put(type, client);
        }
        return (T) client;
    }

    public FoodDefinitionApiClient getFoodDefinitionApiClient() {
        return client(FoodDefinitionApiClient.class);
    }

    public FoodInstanceApiClient getFoodInstanceApiClient() {
        return client(FoodInstanceApiClient.class);
    }

    public UserCurrentApiClient getUserCurrentApiClient() {
        return client(UserCurrentApiClient.class);
    }

    public ImageApiClient getImageApiClient() {
        return client(ImageApiClient.class);
    }

    public SystemSettingsApiClient systemSettingsApiClient() {
        return client(SystemSettingsApiClient.class);
    }

    public TrainingSessionApiClient trainingSessionClient() {
        return client(TrainingSessionApiClient.class);
    }

    public SocialUpdateApiClient socialUpdateApiClient() {
        return client(SocialUpdateApiClient.class);
    }

    public MessageApiClient messageApiClient() {
        return client(MessageApiClient.class);
    }

    public CommentApiClient commentApiClient() {
        return client(CommentApiClient.class);
    }

    public GroupApiClient groupApiClient() {
        return client(GroupApiClient.class);
    }

    public PollApiClient getPollApiClient() {
        return client(PollApiClient.class);
    }

    public ClubMemberVisitsApiClient getClubMemberVisitsApiClient() {
        return client(ClubMemberVisitsApiClient.class);
    }
}
