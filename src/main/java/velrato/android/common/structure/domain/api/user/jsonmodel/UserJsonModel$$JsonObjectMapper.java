package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.c;
import com.fasterxml.jackson.core.e_2;
import com.fasterxml.jackson.core.g_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps UserJsonModel; each entry of member_ids is handled by the shared UserClubMemberJsonModel
 * mapper held in the field below.
 */
public final class UserJsonModel$$JsonObjectMapper extends JsonMapper<UserJsonModel> {
	private static final JsonMapper<UserClubMemberJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USER_JSONMODEL_USERCLUBMEMBERJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserClubMemberJsonModel.class);

	@Override
	public UserJsonModel parse(e_2 jsonParser) throws IOException {
		UserJsonModel instance = new UserJsonModel();
		if (jsonParser.f() == null) {
			jsonParser.G();
		}
		// Any input that is not an object returns null, not an empty UserJsonModel.
		if (jsonParser.f() != g_2.START_OBJECT) {
			jsonParser.I();
			return null;
		}
		while (jsonParser.G() != g_2.END_OBJECT) {
			String fieldName = jsonParser.e();
			jsonParser.G();
			parseField(instance, fieldName, jsonParser);
			jsonParser.I();
		}
		return instance;
	}

	@Override
	public void parseField(UserJsonModel instance, String fieldName, e_2 jsonParser) throws IOException {
		// Names that match no branch fall through and are ignored, so new server keys do not break
		// parsing.
		if ("activated".equals(fieldName)) {
			instance.activated = jsonParser.x();
		} else if ("admin_club_ids".equals(fieldName)) {
			// A value that is not an array, including JSON null, sets the list to null rather than
			// to an empty list.
			if (jsonParser.f() == g_2.START_ARRAY) {
				ArrayList<Integer> collection1 = new ArrayList<Integer>();
				while (jsonParser.G() != g_2.END_ARRAY) {
					// Null elements are kept in the parsed list, so consumers must allow null
					// entries.
					collection1.add( (jsonParser.f() == g_2.VALUE_NULL) ? (Integer)null : jsonParser.x() );
				}
				instance.adminClubIds = collection1;
			} else {
				instance.adminClubIds = null;
			}
		} else if ("birthday".equals(fieldName)) {
			instance.birthday = jsonParser.E(null);
		} else if ("city".equals(fieldName)) {
			instance.city = jsonParser.E(null);
		} else if ("club_ids".equals(fieldName)) {
			if (jsonParser.f() == g_2.START_ARRAY) {
				ArrayList<Integer> collection2 = new ArrayList<Integer>();
				while (jsonParser.G() != g_2.END_ARRAY) {
					collection2.add( (jsonParser.f() == g_2.VALUE_NULL) ? (Integer)null : jsonParser.x() );
				}
				instance.clubIds = collection2;
			} else {
				instance.clubIds = null;
			}
		} else if ("coach_club_ids".equals(fieldName)) {
			if (jsonParser.f() == g_2.START_ARRAY) {
				ArrayList<Integer> collection3 = new ArrayList<Integer>();
				while (jsonParser.G() != g_2.END_ARRAY) {
					collection3.add( (jsonParser.f() == g_2.VALUE_NULL) ? (Integer)null : jsonParser.x() );
				}
				instance.coachClubIds = collection3;
			} else {
				instance.coachClubIds = null;
			}
		} else if ("content_language".equals(fieldName)) {
			instance.contentLanguage = jsonParser.E(null);
		} else if ("country".equals(fieldName)) {
			instance.country = jsonParser.E(null);
		} else if ("cover_photo".equals(fieldName)) {
			instance.coverPhoto = jsonParser.E(null);
		} else if ("email".equals(fieldName)) {
			instance.email = jsonParser.E(null);
		} else if ("employee_club_ids".equals(fieldName)) {
			if (jsonParser.f() == g_2.START_ARRAY) {
				ArrayList<Integer> collection4 = new ArrayList<Integer>();
				while (jsonParser.G() != g_2.END_ARRAY) {
					collection4.add( (jsonParser.f() == g_2.VALUE_NULL) ? (Integer)null : jsonParser.x() );
				}
				instance.employeeClubIds = collection4;
			} else {
				instance.employeeClubIds = null;
			}
		} else if ("firstname".equals(fieldName)) {
			instance.firstname = jsonParser.E(null);
		} else if ("fitness_points".equals(fieldName)) {
			// Unlike the boxed fields of UserClubMemberJsonModel, primitive fields such as this
			// one are read without a VALUE_NULL check.
			instance.fitnessPoints = jsonParser.A();
		} else if ("gender".equals(fieldName)) {
			instance.gender = jsonParser.E(null);
		} else if ("has_coach".equals(fieldName)) {
			instance.hasCoach = jsonParser.q();
		} else if ("id".equals(fieldName)) {
			instance.id = jsonParser.A();
		} else if ("language".equals(fieldName)) {
			instance.language = jsonParser.E(null);
		} else if ("lastname".equals(fieldName)) {
			instance.lastname = jsonParser.E(null);
		} else if ("length".equals(fieldName)) {
			// The value is narrowed to float, so any precision beyond float range is lost on
			// parse.
			instance.length = (float) jsonParser.t();
		} else if ("length_unit".equals(fieldName)) {
			instance.lengthUnit = jsonParser.E(null);
		} else if ("member_ids".equals(fieldName)) {
			if (jsonParser.f() == g_2.START_ARRAY) {
				ArrayList<UserClubMemberJsonModel> collection5 = new ArrayList<UserClubMemberJsonModel>();
				while (jsonParser.G() != g_2.END_ARRAY) {
					// Each element goes to the nested mapper; an element that is not an object
					// adds null to the list instead of failing.
					collection5.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USER_JSONMODEL_USERCLUBMEMBERJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
				}
				instance.memberIds = collection5;
			} else {
				instance.memberIds = null;
			}
		} else if ("nr_followers".equals(fieldName)) {
			instance.nrFollowers = jsonParser.x();
		} else if ("nr_following".equals(fieldName)) {
			instance.nrFollowing = jsonParser.x();
		} else if ("nr_likes".equals(fieldName)) {
			instance.nrLikes = jsonParser.x();
		} else if ("pro".equals(fieldName)) {
			instance.pro = jsonParser.x();
		} else if ("selected_bodymetrics".equals(fieldName)) {
			if (jsonParser.f() == g_2.START_ARRAY) {
				ArrayList<String> collection6 = new ArrayList<String>();
				while (jsonParser.G() != g_2.END_ARRAY) {
					collection6.add(jsonParser.E(null));
				}
				instance.selectedBodymetrics = collection6;
			} else {
				instance.selectedBodymetrics = null;
			}
		} else if ("timestamp_edit".equals(fieldName)) {
			instance.timestampEdit = jsonParser.A();
		} else if ("timezone".equals(fieldName)) {
			instance.timezone = jsonParser.E(null);
		} else if ("total_kcal".equals(fieldName)) {
			instance.totalKcal = jsonParser.A();
		} else if ("total_km".equals(fieldName)) {
			instance.totalKm = jsonParser.A();
		} else if ("total_min".equals(fieldName)) {
			instance.totalMin = jsonParser.A();
		} else if ("user_avatar".equals(fieldName)) {
			instance.userAvatar = jsonParser.E(null);
		} else if ("username".equals(fieldName)) {
			instance.username = jsonParser.E(null);
		} else if ("username_url".equals(fieldName)) {
			instance.usernameUrl = jsonParser.E(null);
		} else if ("weight".equals(fieldName)) {
			instance.weight = (float) jsonParser.t();
		} else if ("weight_unit".equals(fieldName)) {
			instance.weightUnit = jsonParser.E(null);
		}
	}

	@Override
	public void serialize(UserJsonModel object, c jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.z();
		}

		// Primitive fields are always written, even if never set, so their default values appear
		// in the output.
		jsonGenerator.t("activated", object.activated);

		List<Integer> lslocaladminClubIds = object.adminClubIds;
		if (lslocaladminClubIds != null) {
			jsonGenerator.g("admin_club_ids");
			jsonGenerator.x();
			for (Integer _item : lslocaladminClubIds) {
				// Null elements are skipped on write, so a list [1, null, 2] is written as [1, 2]
				// and a round trip shortens it.
				if (_item != null) {
					jsonGenerator.o(_item);
				}
			}
			jsonGenerator.e();
		}

		if (object.birthday != null) {
			jsonGenerator.C("birthday", object.birthday);
		}

		if (object.city != null) {
			jsonGenerator.C("city", object.city);
		}

		List<Integer> lslocalclubIds = object.clubIds;
		if (lslocalclubIds != null) {
			jsonGenerator.g("club_ids");
			jsonGenerator.x();
			for (Integer _item : lslocalclubIds) {
				if (_item != null) {
					jsonGenerator.o(_item);
				}
			}
			jsonGenerator.e();
		}

		List<Integer> lslocalcoachClubIds = object.coachClubIds;
		if (lslocalcoachClubIds != null) {
			jsonGenerator.g("coach_club_ids");
			jsonGenerator.x();
			for (Integer _item : lslocalcoachClubIds) {
				if (_item != null) {
					jsonGenerator.o(_item);
				}
			}
			jsonGenerator.e();
		}

		if (object.contentLanguage != null) {
			jsonGenerator.C("content_language", object.contentLanguage);
		}

		if (object.country != null) {
			jsonGenerator.C("country", object.country);
		}

		if (object.coverPhoto != null) {
			jsonGenerator.C("cover_photo", object.coverPhoto);
		}

		if (object.email != null) {
			jsonGenerator.C("email", object.email);
		}

		List<Integer> lslocalemployeeClubIds = object.employeeClubIds;
		if (lslocalemployeeClubIds != null) {
			jsonGenerator.g("employee_club_ids");
			jsonGenerator.x();
			for (Integer _item : lslocalemployeeClubIds) {
				if (_item != null) {
					jsonGenerator.o(_item);
				}
			}
			jsonGenerator.e();
		}

		if (object.firstname != null) {
			jsonGenerator.C("firstname", object.firstname);
		}

		jsonGenerator.w("fitness_points", object.fitnessPoints);

		if (object.gender != null) {
			jsonGenerator.C("gender", object.gender);
		}

		jsonGenerator.d("has_coach", object.hasCoach);

		jsonGenerator.w("id", object.id);

		if (object.language != null) {
			jsonGenerator.C("language", object.language);
		}

		if (object.lastname != null) {
			jsonGenerator.C("lastname", object.lastname);
		}

		jsonGenerator.r("length", object.length);

		if (object.lengthUnit != null) {
			jsonGenerator.C("length_unit", object.lengthUnit);
		}

		List<UserClubMemberJsonModel> lslocalmemberIds = object.memberIds;
		if (lslocalmemberIds != null) {
			jsonGenerator.g("member_ids");
			jsonGenerator.x();
			for (UserClubMemberJsonModel _item : lslocalmemberIds) {
				if (_item != null) {
					// Passing true makes the nested mapper write its own object braces for each
					// member entry.
					VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USER_JSONMODEL_USERCLUBMEMBERJSONMODEL__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
				}
			}

			jsonGenerator.e();
		}

		jsonGenerator.t("nr_followers", object.nrFollowers);

		jsonGenerator.t("nr_following", object.nrFollowing);

		jsonGenerator.t("nr_likes", object.nrLikes);

		jsonGenerator.t("pro", object.pro);

		List<String> lslocalselectedBodymetrics = object.selectedBodymetrics;
		if (lslocalselectedBodymetrics != null) {
			jsonGenerator.g("selected_bodymetrics");
			jsonGenerator.x();
			for (String _item : lslocalselectedBodymetrics) {
				if (_item != null) {
					jsonGenerator.A(_item);
				}
			}
			jsonGenerator.e();
		}

		jsonGenerator.w("timestamp_edit", object.timestampEdit);

		if (object.timezone != null) {
			jsonGenerator.C("timezone", object.timezone);
		}

		jsonGenerator.w("total_kcal", object.totalKcal);

		jsonGenerator.w("total_km", object.totalKm);

		jsonGenerator.w("total_min", object.totalMin);

		if (object.userAvatar != null) {
			jsonGenerator.C("user_avatar", object.userAvatar);
		}

		if (object.username != null) {
			jsonGenerator.C("username", object.username);
		}

		if (object.usernameUrl != null) {
			jsonGenerator.C("username_url", object.usernameUrl);
		}

		jsonGenerator.r("weight", object.weight);

		if (object.weightUnit != null) {
			jsonGenerator.C("weight_unit", object.weightUnit);
		}

		if (writeStartAndEnd) {
			jsonGenerator.f();
		}
	}
}
